package com.syrorex.core.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 範例程式: 每個參數為一個 JSON Request, 每個 JSON Response 印成一行.
 *
 */
public class Example {

	/**
	 * Main.
	 *
	 * @param args JSON Requests
	 * @throws Exception Exception
	 */
	public static void main(final String[] args) throws Exception {

		final ObjectMapper mapper = new ObjectMapper();

		// Closing the context runs the destroy methods that shut down Atomikos and the
		// EntityManagerFactory.
		try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(ExampleConfig.class)) {

			final ItemController controller = ctx.getBean(ItemController.class);

			// Each argument must be one whole JSON request; a malformed one throws and ends the
			// run.
			for (final String json : args) {
				System.out.println(mapper.writeValueAsString(controller.process(mapper.readValue(json, ItemRequest.class))));
			}
		}
	}

}	// End of Example Class
