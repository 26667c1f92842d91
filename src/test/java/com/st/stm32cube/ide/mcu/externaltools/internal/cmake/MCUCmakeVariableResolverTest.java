/*
 * Runs EclipseHost in a child JVM whose PATH holds only a fresh temporary folder, substituting
 * ${cubeide_cmake_path} inside brackets, and checks the output for either the found path or a
 * logged error.
 */
package com.st.stm32cube.ide.mcu.externaltools.internal.cmake;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Tests the CMake variable in the Eclipse runtime.
 *
 */
public class MCUCmakeVariableResolverTest {

	private static String run(File path) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				System.getProperty("java.class.path"), EclipseHost.class.getName(), "[${cubeide_cmake_path}]"); //$NON-NLS-1$ //$NON-NLS-2$
		builder.environment().put("PATH", path.toString()); //$NON-NLS-1$
		// Merging stderr keeps log entries in the output, and reading to end of stream waits for
		// the child to exit.
		return new String(builder.redirectErrorStream(true).start().getInputStream().readAllBytes()).trim();
	}

	@Test
	public void resolvesCmakeOnPath() throws Exception {
		File cmake = new File(Files.createTempDirectory(null).toFile(), "cmake"); //$NON-NLS-1$
		cmake.createNewFile();
		cmake.setExecutable(true);
		String output = run(cmake.getParentFile());
		// endsWith tolerates earlier log lines, and the brackets make an empty substitution fail.
		assertTrue(output, output.endsWith("[" + cmake + "]")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void logsFailedLookup() throws Exception {
		String output = run(Files.createTempDirectory(null).toFile());
		// 4 is the IStatus.ERROR severity in the log entry header.
		assertTrue(output, output.contains("!ENTRY " + MCUCmakeActivator.PLUGIN_ID + " 4") && output.contains("CoreException:")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

}
