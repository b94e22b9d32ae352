/*
 * Shared integer codes: result values returned by message handlers and server error codes, of
 * which NO_NET is matched against the response's ErrorCode.
 */
package com.lx.competition.ui.fragment.base;

public class ExceptionConstant {

	public final static int SUCCESS = 1;
	public final static int UNSUCCESS = 0;
	public final static int TOO_FAST = -3;
	public final static int NO_RSP = -1;
	public final static int NETWORK_ERROR = -2;
	public final static int NO_RSP_UNLOCK = -1;

	public final static int ACCOUNTCOMPLAIN = 10010;
	public final static int NO_LOGIN = 101;
	public final static int LOGIN_TIMEOUT = 401;
	public final static int NO_NET = 402;
	public final static int SYSTEM_ERROR = 500;
}
