package com.syrorex.core.repo.base;

import com.syrorex.core.exception.DBException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Base Repo.
 *
 * @param <E> Entity Generic
 * @param <ID> PK Generic
 */
public interface BaseRepo<E, ID> extends Serializable {

	/**
	 * 新增 Entity.
	 *
	 * @param entity entity
	 * @return entity
	 * @throws DBException DBException
	 */
	E create(final E entity) throws DBException;

	/**
	 * 查詢Entity.
	 *
	 * @param qlString query string
	 * @param params  parameter
	 * @return list
	 * @throws DBException DBException
	 */
	List<?> find(final String qlString, final Map<String, Object> params) throws DBException;

	/**
	 * Native Query.
	 *
	 * @param qlString query string
	 * @param params query parameters
	 * @param entity query result Entity
	 * @return list
	 * @throws DBException	DBException
	 */
	List<?> findNativeQuery(final String qlString, final Map<Integer, Object> params, final Class<?> entity) throws DBException;

	/**
	 * 查詢Entity 全部資料.
	 *
	 * @param clazz Entity Class
	 * @return List 清單
	 * @throws DBException DBException
	 */
	List<E> findAll(final Class<E> clazz) throws DBException;

	/**
	 * 透過PK取得Entity(一筆).
	 *
	 * @param clazz Entity Class
	 * @param pkey pkey
	 * @return Entity
	 * @throws DBException DBException
	 */
	E findByKey(final Class<? extends E> clazz, final ID pkey) throws DBException;

	/**
	 * Pagination.
	 *
	 * @param qlString queryString
	 * @param params parameter
	 * @param startPosition 起始位置
	 * @param maxResult 回傳最大筆數
	 * @return list
	 * @throws DBException DBException
	 */
	List<?> findPagination(final String qlString, final Map<String, Object> params, final int startPosition, final int maxResult) throws DBException;

	/**
	 * Native query 計算筆數.
	 *
	 * @param qlString	queryString
	 * @param params 	query parameter
	 * @return			int
	 * @throws DBException	DBException
	 */
	int countNativeQuery(final String qlString, final Map<Integer, Object> params) throws DBException;

	/**
	 * 計算查詢筆數.
	 *
	 * @param qlString queryString
	 * @param params query parameters
	 * @return count
	 * @throws DBException DBException
	 */
	int count(final String qlString, final Map<String, Object> params) throws DBException;

	/**
	 * 更新資料.
	 *
	 * @param entity entity
	 * @return entity
	 * @throws DBException DBException
	 */
	E update(final E entity) throws DBException;

	/**
	 * 更新查詢物件.
	 * 
	 * @param qlString queryString
	 * @param params query parameters
	 * @return count
	 * @throws DBException DBException
	 */
	int update(final String qlString, final Map<String, Object> params) throws DBException;

	/**
	 * 刪除資料.
	 *
	 * @param entity delete entity
	 * @throws DBException DBException
	 */
	void delete(final E entity) throws DBException;

	/**
	 * 透過PK刪除 Entity.
	 *
	 * @param clazz Entity Class
	 * @param pkey pkey
	 * @throws DBException DBException
	 */
	void deleteByKey(final Class<? extends E> clazz, final ID pkey) throws DBException;

}	// End of BaseRepo
