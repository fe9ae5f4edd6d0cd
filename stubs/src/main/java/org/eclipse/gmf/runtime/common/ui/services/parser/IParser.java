/*
 * Stand-in for the GMF runtime's common UI services, which no registry serves: only what this project calls.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Turns an element into the text a label shows.
 */
public interface IParser {

	String getPrintString(IAdaptable element, int flags);
}
