package com.syrorex.core.helper;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * 取出特定Locale 對應的 I18n 訊息.
 *
 * <PRE>		使用範例:
 * @Autowired
 * private I18nMsgHelper i18nMsg;
 *
 * i18nMsg.message(msgCode);				// 方式1
 * i18nMsg.message(msgCode, new Object[]{});// 方式2
 * 
 * </PRE>
 */
@Component
public class I18nMsgHelper {

	/**
	 * Logger.
	 */
	private static final Logger LOG = LogManager.getLogger(I18nMsgHelper.class);

	/**
	 * Source.
	 */
	@Autowired
	private MessageSource source;

	/**
	 * Helper Method, 取代 source.getMessage()方法, 直接利用作用中的 locale 即可.
	 *
	 * @param code Message 代碼
	 * @return rtnMsg 對應的Message
	 */
	public final String message(final String code) {
		return getMessage(code, null);
	}

	/**
	 * 取得有參數的 Message.
	 *
	 * @param code Message 代碼
	 * @param args 參數列表
	 * @return String Message String
	 */
	public final String message(final String code, final Object[] args) {
		return getMessage(code, args);
	}

	/**
	 * 取得訊息.
	 *
	 * @param code message
	 * @param args message arguments
	 * @return message
	 */
	private String getMessage(final String code, final Object[] args) {

		String rtnMsg = "";

		// Locale bound to the current thread; when none is set, LocaleContextHolder falls back to
		// the JVM default.
		Locale locale = LocaleContextHolder.getLocale();

		try {
			// A missing code or any other failure is logged and the empty string is returned, so
			// callers never see an exception from here.
			rtnMsg = source.getMessage(code, args, locale);
		} catch (Exception e) {
			LOG.error("i18n 訊息取得失敗, Code:'{}', Args:'{}', Locale:'{}'", code, args, locale);
		}

		return rtnMsg;
	}

}	// End of I18nMsgHelper()
