package com.syrorex.core.api;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Request 物件.
 *
 * @param <T> Body generic
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BaseRequest<T extends BaseReqBody> implements Serializable {

    /**
     * Serial version id.
     */
    private static final long serialVersionUID = 3217865814118109348L;

    /**
     * Logger.
     */
    private static final Logger LOG = LogManager.getLogger(BaseRequest.class);

    /**
     * Request Header.
     */
    private BaseReqHeader reqHeader;

	/**
	 * Request Body.
	 */
	private T reqBody;

	/**
	 * Constructor.
	 */
	@SuppressWarnings("unchecked")
	public BaseRequest() {

		String objName = "";
		// getClass() names the subclass being built, not BaseRequest, so the lookup follows the
		// concrete type.
		String pkgName = this.getClass().getPackage().getName();
		String clsName = this.getClass().getSimpleName();

		try {

			// The body class name comes from the runtime subclass, e.g.
			// com.example.api.LoginRequest resolves to com.example.api.body.LoginRequestBody.
			objName = objName.concat(pkgName + ".body" + "." + clsName + "Body");

			this.reqHeader = new BaseReqHeader();
			// The body class needs an accessible no-arg constructor. Any failure is only logged,
			// so the header may be set while reqBody stays null.
			this.reqBody = (T)Class.forName(objName).newInstance();

		} catch (Exception e) {

			LOG.error("Base API Response Not Found package: {}.{}", pkgName, clsName);
		}

	}	// End of Constructor

	/**
	 * 主要建構子, 其中Params為傳遞進來的 Class Name.
	 *
	 * @param reqHeader reqHeader
	 * @param reqBody reqBody
	 */
	public BaseRequest(BaseReqHeader reqHeader, T reqBody) {
		// Both values are stored as given, with no null check and no body lookup.
		this.reqHeader = reqHeader;
		this.reqBody = reqBody;
	}	// End of Constructor

	/**
	 * Get Request Header.
	 * @return
	 */
	public BaseReqHeader getReqHeader() {
		return reqHeader;
	}

	/**
	 * Set Request Header.
	 * @param reqHeader
	 */
	public void setReqHeader(BaseReqHeader reqHeader) {
		this.reqHeader = reqHeader;
	}

	/**
	 * Get Request Body.
	 * @return
	 */
	public T getReqBody() {
		return reqBody;
	}

	/**
	 * Set Request Body.
	 * @param reqBody
	 */
	public void setReqBody(T reqBody) {
		this.reqBody = reqBody;
	}

}	// End of BaseRequest
