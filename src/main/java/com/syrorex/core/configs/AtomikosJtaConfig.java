/*
 * Creates the Atomikos transaction manager and user transaction as Spring beans and also stores
 * each instance in a static field of AtomikosJtaPlatform, so code reading those fields works with
 * the same objects Spring initializes and closes.
 */
package com.syrorex.core.configs;

import com.atomikos.icatch.jta.UserTransactionImp;
import com.atomikos.icatch.jta.UserTransactionManager;

import javax.transaction.UserTransaction;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Atomikos 交易管理設定, 並交給 AtomikosJtaPlatform.
 *
 */
@Configuration
public class AtomikosJtaConfig {

	/**
	 * Atomikos Transaction Manager.
	 *
	 * @return UserTransactionManager
	 */
	@Bean(initMethod = "init", destroyMethod = "close")
	public UserTransactionManager atomikosTransactionManager() {

		final UserTransactionManager transactionManager = new UserTransactionManager();

		// The field is set as a side effect of creating this bean, so it only holds this manager
		// once Spring has created the bean.
		AtomikosJtaPlatform.transactionManager = transactionManager;

		return transactionManager;
	}

	/**
	 * Atomikos User Transaction.
	 *
	 * @return UserTransaction
	 */
	@Bean
	public UserTransaction userTransaction() {

		final UserTransaction transaction = new UserTransactionImp();

		AtomikosJtaPlatform.transaction = transaction;

		return transaction;
	}

}	// End of AtomikosJtaConfig Class
