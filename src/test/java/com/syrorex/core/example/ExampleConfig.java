package com.syrorex.core.example;

import com.atomikos.icatch.jta.UserTransactionManager;
import com.atomikos.jdbc.AtomikosDataSourceBean;
import com.syrorex.core.configs.AtomikosJtaConfig;
import com.syrorex.core.helper.I18nMsgHelper;

import java.util.Map;
import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.cfg.AvailableSettings;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * 範例設定: Atomikos JTA, H2 in memory, i18n 訊息, Repository 與 Controller.
 *
 */
@Configuration
@Import({ AtomikosJtaConfig.class, I18nMsgHelper.class, ItemController.class })
public class ExampleConfig {

	/**
	 * i18n 訊息 (messages*.properties, UTF-8).
	 *
	 * @return MessageSource
	 */
	@Bean
	public static MessageSource messageSource() {

		final ResourceBundleMessageSource source = new ResourceBundleMessageSource();

		source.setBasename("messages");
		source.setDefaultEncoding("UTF-8");
		// Without this, a locale with no bundle would fall back to the JVM locale instead of the
		// base messages file.
		source.setFallbackToSystemLocale(false);

		return source;
	}

	/**
	 * H2 in memory, 經由 Atomikos XA DataSource.
	 *
	 * @return AtomikosDataSourceBean
	 */
	@Bean(initMethod = "init", destroyMethod = "close")
	public AtomikosDataSourceBean dataSource() {

		final Properties props = new Properties();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open;
		// otherwise its tables vanish when the last connection closes.
		props.setProperty("URL", "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");

		final AtomikosDataSourceBean dataSource = new AtomikosDataSourceBean();
		// Atomikos tells its XA resources apart by this name, so each data source needs its own.
		dataSource.setUniqueResourceName("example");
		dataSource.setXaDataSourceClassName("org.h2.jdbcx.JdbcDataSource");
		dataSource.setXaProperties(props);

		return dataSource;
	}

	/**
	 * JTA EntityManagerFactory (META-INF/persistence.xml, platform AtomikosJtaPlatform).
	 *
	 * @param transactionManager 須先啟動的 Atomikos Transaction Manager
	 * @param dataSource JTA DataSource
	 * @return EntityManagerFactory
	 */
	@Bean(destroyMethod = "close")
	public EntityManagerFactory entityManagerFactory(final UserTransactionManager transactionManager, final AtomikosDataSourceBean dataSource) {
		// The manager is a parameter only so Spring creates and inits it before Hibernate builds
		// the factory.
		return Persistence.createEntityManagerFactory("example", Map.of(AvailableSettings.JPA_JTA_DATASOURCE, dataSource));
	}

	/**
	 * 項目 Repository.
	 *
	 * @param emf EntityManagerFactory
	 * @return ItemRepo
	 */
	@Bean
	public ItemRepo itemRepo(final EntityManagerFactory emf) {

		final ItemRepo repo = new ItemRepo();
		// One EntityManager is created here and shared by every use of this singleton repository.
		repo.setEm(emf.createEntityManager());

		return repo;
	}

}	// End of ExampleConfig Class
