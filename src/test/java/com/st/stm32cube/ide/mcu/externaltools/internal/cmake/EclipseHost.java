/*
 * Starts an embedded OSGi framework under the target folder, installs the org.* jars from the
 * class path plus target/classes as bundles, and prints each argument after Eclipse string
 * variable substitution. The framework is always stopped, even when installing or substituting
 * fails.
 */
package com.st.stm32cube.ide.mcu.externaltools.internal.cmake;

import java.io.File;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Prints each argument substituted in the Eclipse runtime.
 *
 */
public class EclipseHost {

	/**
	 * @param args The texts to print.
	 */
	public static void main(String[] args) throws Exception {
		String target = new File("target").getAbsolutePath(); //$NON-NLS-1$
		// Uses the first FrameworkFactory found; storage is wiped on first init, the extra
		// capability lets bundles requiring the osgi.component extender resolve, and consoleLog
		// copies log entries to this process's output.
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				"org.osgi.framework.storage", target + "/osgi", //$NON-NLS-1$ //$NON-NLS-2$
				"org.osgi.framework.storage.clean", "onFirstInit", //$NON-NLS-1$ //$NON-NLS-2$
				"org.osgi.framework.system.capabilities.extra", "osgi.extender;osgi.extender=osgi.component;version:Version=1.5", //$NON-NLS-1$ //$NON-NLS-2$
				"osgi.instance.area", target + "/workspace", //$NON-NLS-1$ //$NON-NLS-2$
				"eclipse.consoleLog", "true")); //$NON-NLS-1$ //$NON-NLS-2$
		framework.start();
		try {
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) { //$NON-NLS-1$
				// Skips the framework's own jar, which already runs as the system bundle;
				// reference: installs each jar in place.
				if (entry.contains("/org.") && !entry.contains("/org.eclipse.osgi-")) { //$NON-NLS-1$ //$NON-NLS-2$
					framework.getBundleContext().installBundle("reference:file:" + entry); //$NON-NLS-1$
				}
			}
			Bundle plugin = framework.getBundleContext().installBundle("reference:file:" + target + "/classes"); //$NON-NLS-1$ //$NON-NLS-2$
			plugin.start();
			// Reflection is needed because the class must come from the bundle's class loader
			// inside the framework, not from the launcher's class path.
			Object manager = plugin.loadClass("org.eclipse.core.variables.VariablesPlugin").getMethod("getDefault").invoke(null); //$NON-NLS-1$ //$NON-NLS-2$
			manager = manager.getClass().getMethod("getStringVariableManager").invoke(manager); //$NON-NLS-1$
			for (String arg : args) {
				System.out.println(manager.getClass().getMethod("performStringSubstitution", String.class).invoke(manager, arg)); //$NON-NLS-1$
			}
		} finally {
			framework.stop();
			framework.waitForStop(0);
		}
	}

}
