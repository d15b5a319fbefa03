package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

// Stand-in for Cloth Config's AutoConfig: names a config class's file.
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
	String name();
}
