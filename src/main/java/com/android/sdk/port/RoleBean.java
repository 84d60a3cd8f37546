/*
 * Immutable holder for a player's role and server ids and names.
 */
package com.android.sdk.port;

public class RoleBean {
	private final String roleId;
	private final String roleName;
	private final String serverId;
	private final String serverName;

	/**
	 * The arguments are role id, role name, server id, server name; the pay test expects these
	 * four values in the channel's role info.
	 */
	public RoleBean(String roleId, String roleName, String serverId, String serverName) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.serverId = serverId;
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}
}
