package com.syrorex.core.exception;

import com.syrorex.core.exception.base.BaseException;

/**
 * API Exception.
 *
 */
public class APIException extends BaseException {

    /**
     * Unique ID for Serialization.
     */
	private static final long serialVersionUID = -970328246154317703L;

	/**
	 * Constructor.
	 *
	 * @param rtnCode 回應代碼
	 */
	public APIException(String rtnCode) {
		// Only the code is kept; getMessage() is null and rtnMsgs stays null.
		super(rtnCode);
	} // End of Constructor

	/**
	 * Constructor.
	 *
	 * @param rtnCode 回應代碼
	 * @param ex Exception
	 */
	public APIException(String rtnCode, Exception ex) {
		// The cause is kept and rtnMsgs stays null.
		super(rtnCode, ex);
	} // End of Constructor

}	// End of APIException Class
