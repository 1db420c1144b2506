package com.syrorex.core.example.body;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.syrorex.core.api.BaseResBody;
import com.syrorex.core.example.Item;

import java.util.List;

/**
 * 範例 Response Body: 已儲存的項目.
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ItemResponseBody extends BaseResBody {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = -6318794069145226690L;

	/**
	 * 項目清單.
	 */
	private	List<Item>	items;

	/**
	 * Get Items.
	 * @return
	 */
	public List<Item> getItems() {
		return items;
	}

	/**
	 * Set Items.
	 * @param items
	 */
	public void setItems(List<Item> items) {
		// Left null on failure; since this class skips nulls, the items field then drops out of
		// the JSON.
		this.items = items;
	}

}	// End of ItemResponseBody Class
