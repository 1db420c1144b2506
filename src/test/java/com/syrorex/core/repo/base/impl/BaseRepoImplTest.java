/*
 * Runs the example ItemRepo against in-memory H2 inside Atomikos user transactions taken from the
 * example context. Each test rolls its transaction back in a finally block, so no test leaves rows
 * for the next, and the rollback test checks that a rollback really removes written rows. Failures
 * are checked by the return code carried in the DBException.
 */
package com.syrorex.core.repo.base.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.syrorex.core.enums.BaseCode;
import com.syrorex.core.example.ExampleConfig;
import com.syrorex.core.example.Item;
import com.syrorex.core.example.ItemRepo;
import com.syrorex.core.exception.DBException;

import java.util.List;
import java.util.Map;

import javax.transaction.UserTransaction;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * BaseRepoImpl: 經由 AtomikosJtaPlatform 在 Atomikos 交易中存取 H2.
 *
 */
class BaseRepoImplTest {

	/**
	 * Spring Context.
	 */
	private static AnnotationConfigApplicationContext ctx;

	/**
	 * 受測的 Repository.
	 */
	private static ItemRepo repo;

	/**
	 * User Transaction.
	 */
	private static UserTransaction transaction;

	/**
	 * 建立範例 Context.
	 */
	@BeforeAll
	static void start() {
		ctx = new AnnotationConfigApplicationContext(ExampleConfig.class);
		repo = ctx.getBean(ItemRepo.class);
		// Fetched by bean name, so it is the same UserTransaction instance the configuration also
		// stores on AtomikosJtaPlatform.
		transaction = ctx.getBean("userTransaction", UserTransaction.class);
	}

	/**
	 * 關閉 Context.
	 */
	@AfterAll
	static void stop() {
		ctx.close();
	}

	/**
	 * 建立項目.
	 *
	 * @param id ID
	 * @param name Name
	 * @return Item
	 */
	private static Item item(final String id, final String name) {
		final Item item = new Item();
		item.setId(id);
		item.setName(name);
		return item;
	}

	/**
	 * Repository 的各項作業, 於交易結束時 rollback.
	 *
	 * @throws Exception Exception
	 */
	@Test
	void jobsGiveTheirResults() throws Exception {

		// begin stays outside the try, so a failed begin does not reach the rollback in finally.
		transaction.begin();

		try {

			repo.create(item("A1", "Apple"));
			repo.create(item("B2", "Banana"));
			repo.create(item("C3", "Cherry"));

			assertEquals("Apple", repo.findByKey(Item.class, "A1").getName());
			assertEquals(3, repo.findAll(Item.class).size());
			// B% matches only Banana, so the result is B2 alone.
			assertEquals(List.of("B2"), ids(repo.find("SELECT x FROM Item x WHERE x.name LIKE :name", Map.of("name", "B%"))));
			assertEquals(2, repo.count("SELECT COUNT(x) FROM Item x WHERE x.id <> :id", Map.of("id", "A1")));
			// Rows other than A1, ordered by id, are B2 and C3; with the arguments 1 and 5 only C3
			// comes back, so the first sorted row is skipped.
			assertEquals(List.of("C3"), ids(repo.findPagination("SELECT x FROM Item x WHERE x.id <> :id ORDER BY x.id", Map.of("id", "A1"), 1, 5)));
			// Native SQL uses table and column names, and its positional parameters are keyed by
			// integers instead of names.
			assertEquals(List.of("C3"), ids(repo.findNativeQuery("SELECT * FROM ITEM WHERE NAME = ?1", Map.of(1, "Cherry"), Item.class)));
			assertEquals(2, repo.countNativeQuery("SELECT COUNT(*) FROM ITEM WHERE ID <> ?1", Map.of(1, "A1")));

			assertEquals("Avocado", repo.update(item("A1", "Avocado")).getName());
			assertEquals("Avocado", repo.findByKey(Item.class, "A1").getName());
			// The bulk update returns the number of changed rows: B2 and C3 become Fruit, giving
			// 2.
			assertEquals(2, repo.update("UPDATE Item x SET x.name = :name WHERE x.id <> :id", Map.of("name", "Fruit", "id", "A1")));
			assertEquals(2, repo.count("SELECT COUNT(x) FROM Item x WHERE x.name = :name", Map.of("name", "Fruit")));

			repo.delete(repo.findByKey(Item.class, "B2"));
			repo.deleteByKey(Item.class, "C3");
			assertEquals(List.of("A1"), ids(repo.findAll(Item.class)));

		} finally {
			transaction.rollback();
		}
	}

	/**
	 * 錯誤時的代碼: 重複 Key 新增, 錯誤的查詢, 刪除不存在的 Key.
	 *
	 * @throws Exception Exception
	 */
	@Test
	void failuresCarryTheirCodes() throws Exception {
		// assertThrows covers the whole lambda, so the duplicate key D4 counts whether it fails on
		// the second create or on a later flush.
		assertEquals(BaseCode.DB_ER01, failureCode(() -> {
			repo.create(item("D4", "Date"));
			repo.create(item("D4", "Durian"));
		}));
		// The text is not valid JPQL, so the query fails with DB_ER02.
		assertEquals(BaseCode.DB_ER02, failureCode(() -> repo.find("SELECT FROM Nothing", null)));
		// No row has the key "none", so the delete gives DB_ER03.
		assertEquals(BaseCode.DB_ER03, failureCode(() -> repo.deleteByKey(Item.class, "none")));
	}

	/**
	 * Rollback 的交易不留下資料: Hibernate 加入了 Atomikos 的交易.
	 *
	 * @throws Exception Exception
	 */
	@Test
	void rollbackLeavesNoRow() throws Exception {

		transaction.begin();
		repo.create(item("R1", "Raspberry"));
		// The lookup runs in a new transaction; null there shows the insert took part in the
		// rolled-back Atomikos transaction.
		transaction.rollback();

		transaction.begin();

		try {
			assertNull(repo.findByKey(Item.class, "R1"));
		} finally {
			transaction.rollback();
		}
	}

	/**
	 * 在交易中執行, 取得 DBException 的代碼.
	 *
	 * @param job 作業
	 * @return 錯誤代碼
	 * @throws Exception Exception
	 */
	private static String failureCode(final Executable job) throws Exception {

		transaction.begin();

		try {
			// assertThrows returns the thrown exception, so its code is read before the finally
			// rollback runs.
			return assertThrows(DBException.class, job).getRtnCode();
		} finally {
			transaction.rollback();
		}
	}

	/**
	 * 取出項目的 ID.
	 *
	 * @param items 項目清單
	 * @return ID 清單
	 */
	private static List<String> ids(final List<?> items) {
		// Each element is cast to Item, so any other element type throws ClassCastException.
		return items.stream().map(x -> ((Item) x).getId()).toList();
	}

}	// End of BaseRepoImplTest Class
