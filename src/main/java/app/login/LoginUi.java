package app.login;

/**
 * Instances come from BaseLoginUi.create2. release undoes what configure registered on the auth
 * helper.
 */
public interface LoginUi {

    void configure();

    void release();

    void onResume();
}
