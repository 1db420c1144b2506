package com.syrorex.core.api;

import java.io.Serializable;

/**
 * Request Body 物件.
 *
 */
public class BaseReqBody implements Serializable {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = 5615493928247447337L;

}	// End of BaseReqBody Class
