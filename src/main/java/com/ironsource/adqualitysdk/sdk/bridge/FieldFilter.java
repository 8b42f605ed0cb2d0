/*
 * Tests reflected fields against a MethodConfig using modifier masks, an excluded type set, and
 * either an exact or an assignable type match on the target class. The depth counter is reset from
 * the config's mode in setConfig, and it makes matches reject that many qualifying fields before
 * it starts accepting.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public class FieldFilter {
    public int depth;
    public MethodConfig config;

    /**
     * @return the config
     */
    public final MethodConfig getConfig() {
		return config;
	}

	/**
     * @param config the config to set
     */
    public final void setConfig(MethodConfig config) {
		this.config = config;
		depth = config.getMode();
	}

	/**
	 * A null config matches nothing. For example, with mode 2 the first two qualifying fields
	 * return false and bring depth down to 0, and the third qualifying field and every later one
	 * return true.
	 */
	public boolean matches(Field field) {
        if(config != null && (field.getModifiers() & config.getIncludeMask()) == config.getIncludeMask() && (field.getModifiers() & config.getExcludeMask()) == 0) {
            if (config.getClasses().contains(field.getType())) {
                return false;
            }

            // When isEnabled is true only the exact target type qualifies; otherwise any field
            // whose type is the target class or a subtype of it qualifies.
            if ((config.isEnabled() ? field.getType().equals(config.getTargetClass()) : config.getTargetClass().isAssignableFrom(field.getType()))) {
                int tmp = depth;
                if (tmp == 0) return true;
				depth = depth - 1;
            }
        }
        return false;
    }
}
