package com.syrorex.core.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.syrorex.core.enums.BaseCode;
import com.syrorex.core.example.Item;
import com.syrorex.core.example.ItemRequest;
import com.syrorex.core.example.ItemResponse;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * BaseRequest / BaseResponse: 建構時的 Header 與 Body, 以及 JSON 讀寫.
 *
 */
class BaseEnvelopeTest {

	/**
	 * JSON Mapper.
	 */
	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Request 建構時取得 Header 與 body 子套件的 Body, 並可由 JSON 讀入; 找不到 Body 類別時仍有 Header.
	 *
	 * @throws Exception Exception
	 */
	@Test
	void requestBuildsHeaderAndBodyAndReadsJson() throws Exception {

		final ItemRequest req = new ItemRequest();
		assertNotNull(req.getReqHeader());
		// The body already exists after construction, so this call cannot throw; only its item is
		// still null.
		assertNull(req.getReqBody().getItem());

		final ItemRequest read = mapper.readValue("{\"reqHeader\":{\"apiId\":\"ITEM01\",\"locale\":\"zh_TW\"},\"reqBody\":{\"item\":{\"id\":\"A1\",\"name\":\"Apple\"}}}", ItemRequest.class);
		assertEquals("ITEM01", read.getReqHeader().getApiId());
		assertEquals("zh_TW", read.getReqHeader().getLocale());
		assertEquals("Apple", read.getReqBody().getItem().getName());

		// With the bare BaseReqBody as type argument no body is created, but the header still is.
		final BaseRequest<BaseReqBody> noBody = new BaseRequest<>();
		assertNotNull(noBody.getReqHeader());
		assertNull(noBody.getReqBody());
	}

	/**
	 * Response 建構時取得 BaseResHeader 與 Body, 寫成 JSON 時略過 null 欄位.
	 *
	 * @throws Exception Exception
	 */
	@Test
	void responseBuildsHeaderAndBodyAndWritesJsonWithoutNulls() throws Exception {

		final Item item = new Item();
		item.setId("A1");
		item.setName("Apple");

		final ItemResponse res = new ItemResponse();
		res.getResHeader().setRtnCode(BaseCode.API_0000);
		res.getResBody().setItems(List.of(item));

		// Nulls are skipped at every level: the header has no rtnMsg because it was never set.
		assertEquals("{\"resHeader\":{\"rtnCode\":\"0000\"},\"resBody\":{\"items\":[{\"id\":\"A1\",\"name\":\"Apple\"}]}}", mapper.writeValueAsString(res));
		// A bare response still writes its header, as an empty object, while its null body is
		// dropped.
		assertEquals("{\"resHeader\":{}}", mapper.writeValueAsString(new BaseResponse<BaseResBody>()));
	}

}	// End of BaseEnvelopeTest Class
