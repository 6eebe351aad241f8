// Stand-in for the CFML engine's runtime: an error raised while a page runs.
package lucee.runtime.exp;

public class PageException extends Exception {

	public PageException(String message, Throwable cause) {
		super(message, cause);
	}
}
