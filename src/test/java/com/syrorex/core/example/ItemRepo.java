package com.syrorex.core.example;

import com.syrorex.core.repo.base.impl.BaseRepoImpl;

/**
 * 範例 Repository: 項目.
 *
 */
public class ItemRepo extends BaseRepoImpl<Item, String> {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = 6532098746519930412L;

}	// End of ItemRepo Class
