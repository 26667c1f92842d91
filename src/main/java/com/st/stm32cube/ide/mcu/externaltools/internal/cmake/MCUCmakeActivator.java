package com.st.stm32cube.ide.mcu.externaltools.internal.cmake;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * MCU CMake plugin activator.
 *
 */
public class MCUCmakeActivator extends Plugin {

	public static final String PLUGIN_ID = "com.st.stm32cube.ide.mcu.externaltools.cmake"; //$NON-NLS-1$

	// The shared instance
	private static MCUCmakeActivator plugin;

	// The plugin bundle context
	private static BundleContext context;

	/**
	 * Null outside the start to stop window.
	 */
	static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext bundleContext) throws Exception {
		MCUCmakeActivator.context = bundleContext;
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		// Clearing both fields on stop makes getContext return null and getUniqueIdentifier fall
		// back to PLUGIN_ID.
		MCUCmakeActivator.context = null;
		plugin = null;
	}

	/**
	 * Get the plugin's unique identifier.
	 * @return The plugin id.
	 */
	public static String getUniqueIdentifier() {
		// Before start or after stop the shared instance is null, so the hardcoded ID keeps log
		// calls working.
		if (getDefault() == null) {
			// plugin not started, fall back to the hardcoded plugin ID
			return PLUGIN_ID;
		}
		return getDefault().getBundle().getSymbolicName();
	}

	/**
	 * Returns the shared instance
	 * @return the shared instance
	 */
	private static MCUCmakeActivator getDefault() {
		return plugin;
	}

}
