/* Stand-in for AndEngine's TMX extension: thrown when a .tmx file is missing or bad. */
package org.andengine.extension.tmx.util.exception;

public class TMXLoadException extends Exception {
	private static final long serialVersionUID = 1L;

	public TMXLoadException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
