package me.shedaniel.autoconfig.annotation;

// Stand-in for Cloth Config's AutoConfig: how the config screen shows an entry.
public interface ConfigEntry {
	interface Gui {
		@interface EnumHandler {
			EnumDisplayOption option();

			/**
			 * Only BUTTON here; Cloth Config also has DROPDOWN.
			 */
			enum EnumDisplayOption { BUTTON }
		}
	}
}
