package com.syrorex.core.example;

import com.syrorex.core.api.BaseRequest;
import com.syrorex.core.example.body.ItemRequestBody;

/**
 * 範例 Request: 新增項目.
 *
 */
public class ItemRequest extends BaseRequest<ItemRequestBody> {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = -4711603885472954716L;

}	// End of ItemRequest Class
