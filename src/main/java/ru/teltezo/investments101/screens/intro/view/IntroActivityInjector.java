/*
 * Sets IntroActivity's router field directly from outside the class.
 */
package ru.teltezo.investments101.screens.intro.view;

import ru.teltezo.investments101.navigation.Navigator;

public final class IntroActivityInjector {
    public static void injectRouter(IntroActivity instance, Navigator router) {
        instance.router = router;
    }
}
