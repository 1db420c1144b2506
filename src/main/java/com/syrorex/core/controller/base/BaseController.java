package com.syrorex.core.controller.base;

import com.syrorex.core.api.BaseRequest;
import com.syrorex.core.api.BaseResponse;
import com.syrorex.core.exception.APIException;
import com.syrorex.core.exception.DBException;

/**
 * Controller 基底類別類別.
 *
 * @param <S> Request Generic
 * @param <R> Response Generic
 */
public abstract class BaseController<S extends BaseRequest, R extends BaseResponse> {

	/**
	 * Process Controller.
	 * 
	 * @param  objReq	Request
	 * @return R		Response 
	 * @throws DBException
	 * @throws APIException
	 */
	protected abstract R process(S objReq) throws DBException, APIException;

}	// End of BaseController Class
