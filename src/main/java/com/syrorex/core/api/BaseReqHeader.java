package com.syrorex.core.api;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Request Header物件.
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BaseReqHeader implements Serializable {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = -1100536622742362023L;

	/**
	 * API 代碼.
	 */
	private	String	apiId;

	/**
	 * 請求流水號.
	 */
	private	String	reqSno;
	
	/**
	 * 請求日期時間.
	 */
	private	String	reqDateTime;

	/**
	 * Locale.
	 */
	private	String	locale;
	
	/**
	 * Language.
	 */
	private	String	language;

	/**
	 * Get API ID.
	 * @return
	 */
	public String getApiId() {
		// No field is validated; with NON_NULL on the class, any field left null is left out of
		// the JSON.
		return apiId;
	}

	/**
	 * Set API ID.
	 * @param apiId
	 */
	public void setApiId(String apiId) {
		this.apiId = apiId;
	}

	/**
	 * Get REQUEST SNO.
	 * @return
	 */
	public String getReqSno() {
		return reqSno;
	}

	/**
	 * Set REQUEST SNO.
	 * @param reqSno
	 */
	public void setReqSno(String reqSno) {
		this.reqSno = reqSno;
	}

	/**
	 * Get REQUEST DateTime.
	 * @return
	 */
	public String getReqDateTime() {
		// Kept as the raw string; no date-time format is checked or parsed here.
		return reqDateTime;
	}

	/**
	 * Set REQUEST DateTime.
	 * @param reqDateTime
	 */
	public void setReqDateTime(String reqDateTime) {
		this.reqDateTime = reqDateTime;
	}

	/**
	 * Get Locale.
	 * @return
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * Set Locale.
	 * @param locale
	 */
	public void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 * Get Language.
	 * @return
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Set Language.
	 * @param language
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

}	// End of BaseReqHeader Class
