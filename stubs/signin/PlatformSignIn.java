package signin;

import java.util.UUID;

/**
 * Stand-in for a platform sign-in service (WeChat, QQ), which is not rebuilt here: it signs in at
 * once and hands back a new open id for the platform and a display name.
 */
public class PlatformSignIn {

    public interface Listener {
        void onSignIn(String openId, String name);
    }

    public static void signIn(String platform, Listener listener) {
        listener.onSignIn(platform + "_" + UUID.randomUUID(), platform);
    }
}
