/*
 * Writes an exception to the Eclipse platform log as an IStatus.ERROR entry carrying the given
 * plugin id, with the exception message as its text.
 */
package com.st.stm32cube.common.logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Writes to the Eclipse platform log.
 *
 */
public class MCULoggerPlugin {

	/**
	 * Log an exception as an error of a plugin.
	 * @param pluginId The id of the plugin that logs.
	 * @param e The exception.
	 */
	public static void logException(String pluginId, Throwable e) {
		Platform.getLog(MCULoggerPlugin.class).log(new Status(IStatus.ERROR, pluginId, e.getMessage(), e));
	}

}
