package org.obdelor.dataux.runtime.common;

import javax.servlet.http.HttpServletRequest;

/**
 * Client address of a request that may come through an nginx reverse proxy.
 */
public interface IRemoteIpNginx {

	/**
	 * X-Real-IP first, then the first address of X-Forwarded-For, else the address of the
	 * connection.
	 */
	default String getRemoteAddr(HttpServletRequest request) {
		String ip = request.getHeader("X-Real-IP");
		if (ip == null || ip.isBlank()) {
			String forwarded = request.getHeader("X-Forwarded-For");
			if (forwarded != null && !forwarded.isBlank()) ip = forwarded.split(",")[0].trim();
		}
		return (ip == null || ip.isBlank()) ? request.getRemoteAddr() : ip;
	}
}
