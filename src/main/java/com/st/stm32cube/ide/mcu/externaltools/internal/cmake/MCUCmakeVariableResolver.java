package com.st.stm32cube.ide.mcu.externaltools.internal.cmake;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.externaltools.MCUExternalToolsPlugin;

import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.IDynamicVariable;
import org.eclipse.core.variables.IDynamicVariableResolver;

/**
 * A variable resolver for resolving the value of Cmake.
 *
 */
public class MCUCmakeVariableResolver implements IDynamicVariableResolver {

	/* (non-Javadoc)
	 * @see org.eclipse.core.variables.IDynamicVariableResolver#resolveValue(org.eclipse.core.variables.IDynamicVariable, java.lang.String)
	 */
	@Override
	public String resolveValue(IDynamicVariable var, String argument) throws CoreException {
		// Only the CMake path variable is resolved; the argument is ignored.
		if (var.getName().equals(IMCUCmakeConstants.VAR_MCU_CMAKE)) {
			// try to resolve the location of the cmake executable
			try {
				return MCUExternalToolsPlugin.getCMakeLocation();
			} catch (IllegalArgumentException | InterruptedException | URISyntaxException | IOException e) {
				if (e instanceof InterruptedException) {
					Thread.currentThread().interrupt();
				}
				MCULoggerPlugin.logException(MCUCmakeActivator.getUniqueIdentifier(), e);
				throw new CoreException(Status.error(e.getMessage(), e));
			}
		}
		// Null is returned for any other variable.
		return null;
	}

}
