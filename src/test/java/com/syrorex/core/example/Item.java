package com.syrorex.core.example;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 範例 Entity: 項目.
 *
 */
@Entity
public class Item implements Serializable {

	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = -2903772513804376941L;

	/**
	 * 項目代碼 (PK).
	 */
	@Id
	private	String	id;

	/**
	 * 項目名稱.
	 */
	private	String	name;

	/**
	 * Get ID.
	 * @return
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set ID.
	 * @param id
	 */
	public void setId(String id) {
		// The id is the primary key: creating a second Item with the same id fails, and the
		// repository tests expect DB_ER01 for it.
		this.id = id;
	}

	/**
	 * Get Name.
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set Name.
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

}	// End of Item Class
