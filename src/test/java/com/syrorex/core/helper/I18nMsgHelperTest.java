/*
 * Starts a small Spring context with only I18nMsgHelper and the example message source. It checks
 * that messages follow the locale set on LocaleContextHolder and that an unknown code gives an
 * empty string. The context and locale are shared by both tests and undone once after all tests
 * finish.
 */
package com.syrorex.core.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syrorex.core.enums.BaseCode;
import com.syrorex.core.example.ExampleConfig;

import java.util.Locale;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * I18nMsgHelper: 依 LocaleContextHolder 的 Locale 取出訊息.
 *
 */
class I18nMsgHelperTest {

	/**
	 * Spring Context.
	 */
	private static AnnotationConfigApplicationContext ctx;

	/**
	 * 受測的 Helper.
	 */
	private static I18nMsgHelper i18nMsg;

	/**
	 * 建立只含 Helper 與範例 MessageSource 的 Context.
	 */
	@BeforeAll
	static void start() {

		ctx = new AnnotationConfigApplicationContext();
		ctx.register(I18nMsgHelper.class);
		// The name messageSource is the one Spring uses for the context's own message source, and
		// the static factory lets this bean be built without loading the example's data source or
		// JTA beans.
		ctx.registerBean("messageSource", MessageSource.class, ExampleConfig::messageSource);
		ctx.refresh();

		i18nMsg = ctx.getBean(I18nMsgHelper.class);
	}

	/**
	 * 關閉 Context, 還原 Locale.
	 */
	@AfterAll
	static void stop() {
		LocaleContextHolder.resetLocaleContext();
		ctx.close();
	}

	/**
	 * message(code) 與 message(code, args) 依作用中的 Locale.
	 */
	@Test
	void messageFollowsLocale() {

		LocaleContextHolder.setLocale(Locale.ENGLISH);
		assertEquals("Success", i18nMsg.message(BaseCode.API_0000));
		assertEquals("Item A1 could not be created", i18nMsg.message(BaseCode.DB_ER01, new Object[] { "A1" }));

		// Locale.TAIWAN is zh_TW; because system-locale fallback is off, a code missing from the
		// zh_TW bundle falls back to the base messages file rather than the machine's locale.
		LocaleContextHolder.setLocale(Locale.TAIWAN);
		assertEquals("成功", i18nMsg.message(BaseCode.API_0000));
		assertEquals("項目 A1 新增失敗", i18nMsg.message(BaseCode.DB_ER01, new Object[] { "A1" }));
	}

	/**
	 * 未定義的代碼回傳空字串, 不拋出例外.
	 */
	@Test
	void unknownCodeGivesEmptyString() {
		assertEquals("", i18nMsg.message("no.such.code"));
	}

}	// End of I18nMsgHelperTest Class
