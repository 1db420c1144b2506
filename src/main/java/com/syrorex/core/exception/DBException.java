package com.syrorex.core.exception;

import com.syrorex.core.exception.base.BaseException;

/**
 * Database Exception.
 *
 */
public class DBException extends BaseException {

    /**
     * Unique ID for Serialization.
     */
	private static final long serialVersionUID = 6167210656515252216L;

	/**
	 * Constructor.
	 *
	 * @param rtnCode 回應代碼
	 */
	public DBException(String rtnCode) {
		// Only the code is kept; getMessage() is null and rtnMsgs stays null.
		super(rtnCode);
	} // End of Constructor

	/**
	 * Constructor.
	 *
	 * @param rtnCode 回應代碼
	 * @param ex Exception
	 */
	public DBException(String rtnCode, Exception ex) {
		// The cause is kept and rtnMsgs stays null.
		super(rtnCode, ex);
	} // End of Constructor

}	// End of DBException Class
