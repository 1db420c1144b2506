package com.syrorex.core.example.body;

import com.syrorex.core.api.BaseReqBody;
import com.syrorex.core.example.Item;

/**
 * 範例 Request Body: 要新增的項目.
 *
 */
public class ItemRequestBody extends BaseReqBody {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = 2260417969930581773L;

	/**
	 * 項目.
	 */
	private	Item	item;

	/**
	 * Get Item.
	 * @return
	 */
	public Item getItem() {
		return item;
	}

	/**
	 * Set Item.
	 * @param item
	 */
	public void setItem(Item item) {
		// Null when the request JSON has no item, as in a freshly built request body.
		this.item = item;
	}

}	// End of ItemRequestBody Class
