/*
 * Builds the full example context and sends two requests with the same item id A1, once in English
 * and once in Taiwan Chinese. The first must be stored and the second must fail with the
 * duplicate-key code and a message in the second request's locale.
 */
package com.syrorex.core.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.syrorex.core.enums.BaseCode;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * ItemController, 如範例程式所組成.
 *
 */
class ItemControllerTest {

	/**
	 * 新增項目成功; 重複的 Key 回覆 DBER01 及 Request Locale 的訊息.
	 *
	 * @throws Exception Exception
	 */
	@Test
	void storesItemAndAnswersRepeatedKeyInRequestLocale() throws Exception {

		final ObjectMapper mapper = new ObjectMapper();
		final String json = "{\"reqHeader\":{\"locale\":\"%s\"},\"reqBody\":{\"item\":{\"id\":\"A1\",\"name\":\"Apple\"}}}";

		try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(ExampleConfig.class)) {

			final ItemController controller = ctx.getBean(ItemController.class);

			// DB_CLOSE_DELAY=-1 keeps the H2 database alive for the whole JVM, so the list holds
			// only A1 if no other test has left rows there.
			final ItemResponse stored = controller.process(mapper.readValue(String.format(json, "en"), ItemRequest.class));
			assertEquals(BaseCode.API_0000, stored.getResHeader().getRtnCode());
			assertEquals("Success", stored.getResHeader().getRtnMsg());
			assertEquals("Apple", stored.getResBody().getItems().get(0).getName());
			assertEquals(1, stored.getResBody().getItems().size());

			// The same key A1 makes the create fail, so the rollback path leaves items unset and
			// the message uses the zh_TW locale from the header.
			final ItemResponse repeated = controller.process(mapper.readValue(String.format(json, "zh_TW"), ItemRequest.class));
			assertEquals(BaseCode.DB_ER01, repeated.getResHeader().getRtnCode());
			assertEquals("項目 A1 新增失敗", repeated.getResHeader().getRtnMsg());
			assertNull(repeated.getResBody().getItems());

		} finally {
			// process leaves its locale on this thread, so it is reset here to keep later tests on
			// the thread unaffected.
			LocaleContextHolder.resetLocaleContext();
		}
	}

}	// End of ItemControllerTest Class
