package com.syrorex.core.configs;

import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

import org.hibernate.engine.transaction.jta.platform.internal.AbstractJtaPlatform;

/**
 * Jta Platform.
 *
 */
public class AtomikosJtaPlatform extends AbstractJtaPlatform {

	private static final long serialVersionUID = -1994351826380441489L;

	/** Transaction Manager. */
    protected static TransactionManager transactionManager;

    /** User Transaction. */
    protected static UserTransaction transaction;

	/**
	 * Locate Transaction Manager.
	 */
	@Override
	protected TransactionManager locateTransactionManager() {
		// Both fields are static, so every instance shares them; until assigned they hand
		// Hibernate null.
		return transactionManager;
	}

	/**
	 * Locate User Transaction.
	 */
	@Override
	protected UserTransaction locateUserTransaction() {
		return transaction;
	}

}	// End of AtomikosJtaPlatform Class
