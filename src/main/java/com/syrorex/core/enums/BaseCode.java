package com.syrorex.core.enums;

/**
 * Error Code 列表.
 */
public interface BaseCode {

	/** 成功 */
	String API_0000 		= "0000";

	/** 其他原因 */
	String API_SYS99 		= "9999";

	/** Database 錯誤, 新增資料. */
	String DB_ER01 			= "DBER01";

	/** Database 錯誤, 查詢資料. */
	String DB_ER02 			= "DBER02";

	/** Database 錯誤, 更新資料. */
	String DB_ER03 			= "DBER03";

}	// End of BaseCode
