/*
 * Callback contract with three methods: show an interface by int tag, sign in, pick a member.
 */
package com.taldelia.zenvito.module.map.adapter;

import com.taldelia.zenvito.module.team.model.Member;

public interface OnGroupSignUpClickListener {
    void showGroupSignUpInterface(int tag);
    void onGroupSignIn();
    void onGroupSignUpItemClick(Member memberInfo);
}
