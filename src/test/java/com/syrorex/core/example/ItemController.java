/*
 * Handles an item request by saving the request's item and listing every stored item inside one
 * JTA user transaction, then fills the response header with a return code and that code's message
 * in the request's locale. On any exception the transaction is rolled back, the item list stays
 * unset, and the code comes from a BaseException or falls back to API_SYS99.
 */
package com.syrorex.core.example;

import com.syrorex.core.api.BaseResHeader;
import com.syrorex.core.controller.base.BaseController;
import com.syrorex.core.enums.BaseCode;
import com.syrorex.core.exception.base.BaseException;
import com.syrorex.core.helper.I18nMsgHelper;

import javax.transaction.UserTransaction;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 範例 Controller: 新增項目, 回覆已儲存的項目.
 *
 */
@Component
public class ItemController extends BaseController<ItemRequest, ItemResponse> {

	/**
	 * Logger.
	 */
	private static final Logger LOG = LogManager.getLogger(ItemController.class);

	/**
	 * 項目 Repository.
	 */
	@Autowired
	private ItemRepo repo;

	/**
	 * User Transaction.
	 */
	@Autowired
	private UserTransaction userTransaction;

	/**
	 * i18n 訊息.
	 */
	@Autowired
	private I18nMsgHelper i18nMsg;

	/**
	 * 於交易中新增項目, 回覆全部項目; 失敗時 rollback, 回覆錯誤代碼及 Request Locale 的訊息.
	 *
	 * @param  objReq	Request
	 * @return ItemResponse		Response
	 */
	@Override
	protected ItemResponse process(final ItemRequest objReq) {

		final ItemResponse objRes = new ItemResponse();
		final BaseResHeader resHeader = objRes.getResHeader();
		final Item item = objReq.getReqBody().getItem();

		// Set before the work so the message lookup at the end uses the request's locale; nothing
		// here resets it, so it stays on this thread afterward.
		LocaleContextHolder.setLocale(StringUtils.parseLocale(objReq.getReqHeader().getLocale()));
		// The success code is only replaced in the catch block.
		resHeader.setRtnCode(BaseCode.API_0000);

		try {

			userTransaction.begin();

			repo.create(item);
			objRes.getResBody().setItems(repo.findAll(Item.class));

			userTransaction.commit();

		} catch (final Exception e) {

			LOG.error("Item 新增失敗: {}", e.toString());
			rollback();
			resHeader.setRtnCode(e instanceof BaseException ? ((BaseException) e).getRtnCode() : BaseCode.API_SYS99);
		}

		// The item id is the one message argument; for example, DB_ER01 with id A1 in zh_TW gives
		// "項目 A1 新增失敗".
		resHeader.setRtnMsg(i18nMsg.message(resHeader.getRtnCode(), new Object[] { item.getId() }));

		return objRes;
	}

	/**
	 * Rollback 作用中的交易.
	 */
	private void rollback() {

		try {
			userTransaction.rollback();
		} catch (final Exception e) {
			LOG.error("Rollback 失敗: {}", e.toString());
		}
	}

}	// End of ItemController Class
