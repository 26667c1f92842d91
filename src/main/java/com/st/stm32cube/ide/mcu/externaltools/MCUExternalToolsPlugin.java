/*
 * Finds CMake by checking each PATH folder in order for a regular, executable file named cmake, or
 * cmake.exe on Windows, and returns the first match's absolute path.
 */
package com.st.stm32cube.ide.mcu.externaltools;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.core.runtime.Platform;

/**
 * Locates the MCU external tools.
 *
 */
public class MCUExternalToolsPlugin {

	/**
	 * Get the location of the CMake executable.
	 * @return The path of the first executable cmake on the PATH.
	 */
	public static String getCMakeLocation() throws InterruptedException, URISyntaxException, IOException {
		String name = Platform.OS_WIN32.equals(Platform.getOS()) ? "cmake.exe" : "cmake"; //$NON-NLS-1$ //$NON-NLS-2$
		for (String folder : System.getenv("PATH").split(File.pathSeparator)) { //$NON-NLS-1$
			File file = new File(folder, name);
			// Directories and non-executable files named cmake are skipped, so with PATH /a:/b and
			// only /b/cmake executable the result is /b/cmake.
			if (file.isFile() && file.canExecute()) {
				return file.getAbsolutePath();
			}
		}
		throw new IllegalArgumentException("No executable " + name + " on the PATH"); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
