package com.st.stm32cube.ide.mcu.externaltools.internal.cmake;

/**
 * A set of shared constants for the MCU CMake plugin.
 *
 */
public interface IMCUCmakeConstants {

	/**
	 * MCU CMake executable variable. This is a dynamic variable which is
	 * resolved to the location of the MCU CMake executable.
	 */
	public static final String VAR_MCU_CMAKE = "cubeide_cmake_path"; //$NON-NLS-1$

	/**
	 * Identifier of the MCU CMake executable.
	 */
	public static final String MCU_CMAKE_IDENTIFIER = "com.st.stm32cube.ide.mcu.externaltools.cmake.EXECUTABLE"; //$NON-NLS-1$

}
