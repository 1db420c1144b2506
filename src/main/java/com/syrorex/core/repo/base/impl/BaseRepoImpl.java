package com.syrorex.core.repo.base.impl;

import com.syrorex.core.enums.BaseCode;
import com.syrorex.core.exception.DBException;
import com.syrorex.core.repo.base.BaseRepo;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.ObjectUtils;

/**
 * Base Repository Implement.
 *
 * @param <E> Entity Generic
 * @param <ID> PK Generic
 */
public class BaseRepoImpl<E, ID> implements BaseRepo<E, ID> {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = 2180885329146821377L;

	/**
	 * Entity Manager.
	 */
	private EntityManager em;

	/**
	 * 新增 Entity.
	 *
	 * @param entity entity
	 * @return entity
	 * @throws DBException DBException
	 */
	@Override
	public E create(E entity) throws DBException {

		try {

			// flush forces the INSERT now, so constraint errors surface inside this try as
			// DB_ER01. clear then detaches every entity in this EntityManager, not just this one.
			em.persist(entity);
			em.flush();
			em.clear();

		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER01, e);
		}

		return entity;
	}

	/**
	 * 查詢 Entity.
	 *
	 * @param qlString query string
	 * @param params params
	 * @return list
	 * @throws DBException DBException
	 */
	@Override
	public List<?> find(String qlString, Map<String, Object> params) throws DBException {

		List<?> rslts = null;

		try {

			final Query query = em.createQuery(qlString);
			assignParametersForQuery(query, params);

			rslts = query.getResultList();

		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER02, e);
		}

		return rslts;
	}

	/**
	 * Native Query.
	 *
	 * @param qlString query string
	 * @param params query parameters
	 * @param clazz query result Entity
	 * @return list
	 * @throws DBException	DBException
	 */
	@Override
	public List<?> findNativeQuery(final String qlString, final Map<Integer, Object> params, final Class<?> clazz) throws DBException {

		List<?> rslts = null;

		try {

			// Rows are mapped onto clazz, so the SQL must select that entity's columns.
			final Query query = em.createNativeQuery(qlString, clazz);
			assignParametersForQuery(query, params);

			rslts = query.getResultList();

		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER02, e);
		}

		return rslts;
	}

	/**
	 * List all Entity.
	 *
	 * @param clazz Entity Class
	 * @return List 清單
	 * @throws DBException DBException
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<E> findAll(Class<E> clazz) throws DBException {

		List<E> rslts = null;

		try {

			final StringBuffer sb = new StringBuffer();

			// Relies on the entity name matching the simple class name, e.g. com.example.User
			// gives "SELECT x FROM User x".
			sb.append("SELECT x FROM ");
			sb.append(clazz.getSimpleName());
			sb.append(" x");

			final Query query = em.createQuery(sb.toString());

			rslts = query.getResultList();

		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER02, e);
		}

		return rslts;
	}

	/**
	 * Get Entity by key.
	 *
	 * @param clazz Entity Class
	 * @param pkey pkey
	 * @return E Entity
	 * @throws DBException DBException
	 */
	@Override
	public E findByKey(Class<? extends E> clazz, ID pkey) throws DBException {

		try {
			// Returns null when no row has the key rather than throwing.
			return em.find(clazz, pkey);
		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER02, e);
		}
	}

	/**
	 * Pagination.
	 *
	 * @param qlString	query string
	 * @param params query parameters
	 * @param startPosition 起始位置
	 * @param maxResult 回傳最大筆數
	 * @return list
	 * @throws DBException DBException
	 */
	@Override
	public List<?> findPagination(String qlString, Map<String, Object> params, int startPosition, int maxResult)	throws DBException {

		List<?> rslt = null;

		try {

			// startPosition is zero-based, e.g. the third page of 20 rows is startPosition 40,
			// maxResult 20.
			final Query query = em.createQuery(qlString).setFirstResult(startPosition).setMaxResults(maxResult);
			assignParametersForQuery(query, params);

			rslt = query.getResultList();

		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER02, e);
		}

		return rslt;
	}

	/**
	 * 更新資料.
	 *
	 * @param entity entity
	 * @return entity
	 * @throws DBException DBException
	 */
	@Override
	public E update(E entity) throws DBException {

		E obj;

		try {

			// merge returns a managed copy and the argument is not the instance updated. After
			// clear the returned copy is detached as well.
			obj = em.merge(entity);

			em.flush();
			em.clear();

		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER03, e);
		}

		return obj;
	}

	/**
	 * 更新查詢物件.
	 *
	 * @param qlString queryString
	 * @param params query parameters
	 * @return count
	 * @throws DBException DBException
	 */
	@Override
	public int update(String qlString, Map<String, Object> params) throws DBException {

		int rslt = 0;

		try {

			final Query query = em.createQuery(qlString);
			assignParametersForQuery(query, params);

			// Bulk update runs past the persistence context, so already-loaded entities keep stale
			// values; it needs an active transaction.
			rslt = query.executeUpdate();

		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER03, e);
		}

		return rslt;
	}

	/**
	 * 刪除資料.
	 *
	 * @param clazz Entity Class
	 * @param pkey pkey
	 * @throws DBException DBException
	 */
	@Override
	public void deleteByKey(Class<? extends E> clazz, ID pkey) throws DBException {

		E obj;

		try {

			// An unknown key yields null here, and the merge and remove that follow then fail,
			// ending as DB_ER03.
			obj = findByKey(clazz, pkey);
			obj = em.merge(obj);

			em.remove(obj);
			// Unlike create and update, nothing is cleared after the flush.
			em.flush();

		} catch (final Exception e) {
			throw new DBException(BaseCode.DB_ER03, e);
		}

	}

	/**
	 * Set Entity Manager.
	 *
	 * @param em the em to set
	 */
	public void setEm(EntityManager em) {
		// Must be called before any other method; every operation uses em directly.
		this.em = em;
	}

	/**
	 * Set query parameters.
	 *
	 * @param query	Query Object
	 * @param params Parameters
	 */
	private void assignParametersForQuery(final Query query, final Map<?, Object> params) {

		// A null or empty map runs the query with nothing bound.
		if (MapUtils.isEmpty(params)) {
			return;
		}

		for (final Map.Entry<?, Object> entry : params.entrySet()) {

			// Integer keys are positional parameters, everything else is a named parameter
			if (entry.getKey() instanceof Integer) {
				query.setParameter((Integer) entry.getKey(), entry.getValue());
			} else {
				// Any non-Integer key is bound as a named parameter via its toString().
				query.setParameter(ObjectUtils.toString(entry.getKey()), entry.getValue());
			}
		}
	}

	/**
	 * 計算查詢筆數.
	 *
	 * @param qlString queryString
	 * @param params query parameters
	 * @return count
	 * @throws DBException DBException
	 */
	@Override
	public int count(String qlString, Map<String, Object> params) throws DBException {

		int count = 0;

		try {

			final Query query = em.createQuery(qlString);
			assignParametersForQuery(query, params);

			// JPQL COUNT yields Long; intValue() wraps counts above Integer.MAX_VALUE. A result
			// that is not a single Long ends as a DBException.
			count = ((Long)query.getSingleResult()).intValue();

		} catch (final Exception e) {
			// This failure carries a message key, not a BaseCode constant like the other query
			// methods.
			throw new DBException("api.db.error.query", e);
		}

		return count;
	}

	/**
	 * Native query 計算筆數.
	 *
	 * @param qlString	queryString
	 * @param params 	query parameter
	 * @return			int
	 * @throws DBException	DBException
	 */
	@Override
	public int countNativeQuery(String qlString, Map<Integer, Object> params) throws DBException {

		int count = 0;

		try {

			final Query query = em.createNativeQuery(qlString);
			assignParametersForQuery(query, params);

			// The native count type depends on the driver (Long, BigInteger, BigDecimal), so it is
			// read through Number.
			count = ((Number)query.getSingleResult()).intValue();

		} catch (final Exception e) {
			throw new DBException("api.db.error.query", e);
		}

		return count;
	}

	/**
	 * 刪除資料.
	 *
	 * @param entity delete entity
	 * @throws DBException DBException
	 */
	@Override
	public void delete(E entity) throws DBException {

		E obj;

		try {

			// remove accepts only managed instances, so a detached entity is attached by merge
			// first.
			obj = em.merge(entity);

			em.remove(obj);
			em.flush();

		} catch (final Exception e) {
			throw new DBException("api.db.error.delete", e);
		}

	}

}	// End of BaseRepoImpl Class
