/*
 * Registers a data generation entrypoint whose hook body is empty, so it adds nothing to the
 * generator.
 */
package net.caltara.consistentsprinting;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ConsistentSprintingDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {}
}
