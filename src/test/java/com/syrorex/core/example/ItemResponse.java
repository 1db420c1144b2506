package com.syrorex.core.example;

import com.syrorex.core.api.BaseResponse;
import com.syrorex.core.example.body.ItemResponseBody;

/**
 * 範例 Response: 已儲存的項目.
 *
 */
public class ItemResponse extends BaseResponse<ItemResponseBody> {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = 1903650427136592207L;

}	// End of ItemResponse Class
