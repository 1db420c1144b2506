package com.syrorex.core.api;

import java.io.Serializable;

/**
 * Response Body 物件.
 *
 */
public class BaseResBody implements Serializable {

    /**
     * Serial version id.
     */
    private static final long serialVersionUID = 8045628676844984474L;

}	// End of BaseResBody
