package com.syrorex.core.api;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Response 物件.
 *
 * @param <T> Body Generic Value
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BaseResponse<T extends BaseResBody> implements Serializable {	

    /**
     * Serial version id.
     */
    private static final long serialVersionUID = 3048920363031176906L;

    /**
     * Logger.
     */
    private static final Logger LOG = LogManager.getLogger(BaseResponse.class);

    /**
     * Response Header.
     */
    private BaseResHeader resHeader;

	/**
	 * Response Body.
	 */
	private T resBody;

	/**
	 * 基底建構子, 依類別名稱建立對應的 Body 物件.
	 */
	@SuppressWarnings("unchecked")
	public BaseResponse() {

		String objName = "";
		String pkgName = this.getClass().getPackage().getName();
		String clsName = this.getClass().getSimpleName();

		try {

			// Same naming rule as the request side, e.g. com.example.api.LoginResponse resolves to
			// com.example.api.body.LoginResponseBody.
			objName = objName.concat(pkgName + ".body" + "." + clsName + "Body");

			this.resHeader = new BaseResHeader();
			// Any failure is only logged. The header is already set by then, so a missing body
			// class leaves resBody null while resHeader is not.
			this.resBody = (T)Class.forName(objName).newInstance();

		} catch (Exception e) {

			LOG.error("API Response Not Found package: {}.{}", pkgName, clsName);
		}

	}	// End of Constructor

	/**
	 * 主要建構子, 其中 T 為傳遞進來的 Class Name.
	 *
	 * @param resHeader resHeader
	 * @param resBody resBody
	 */
	public BaseResponse(BaseResHeader resHeader, T resBody) {
		// Stored as given; the reflective body lookup is skipped entirely.
		this.resHeader = resHeader;
		this.resBody = resBody;
	}	// End of Constructor

	/**
	 * Get Response Header.
	 * @return
	 */
	public BaseResHeader getResHeader() {
		return resHeader;
	}

	/**
	 * Set Response Header.
	 * @param resHeader
	 */
	public void setResHeader(BaseResHeader resHeader) {
		this.resHeader = resHeader;
	}

	/**
	 * Get Response Body.
	 * @return
	 */
	public T getResBody() {
		return resBody;
	}

	/**
	 * Set Response Body.
	 * @param resBody
	 */
	public void setResBody(T resBody) {
		this.resBody = resBody;
	}

}	// End of BaseResponse
