// Stand-in for a signed-in user, by uid.
package account;

public final class UserInfo {
    public final String uid;

    public UserInfo(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserInfo && uid.equals(((UserInfo) other).uid);
    }

    @Override
    public int hashCode() {
        return uid.hashCode();
    }
}
