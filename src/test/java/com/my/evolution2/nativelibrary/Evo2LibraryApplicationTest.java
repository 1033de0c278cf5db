package com.my.evolution2.nativelibrary;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Evo2LibraryApplicationTest {
    @Test
    public void appStartsFromTheManifestAndStoresItsContext() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Evo2LibraryApplication);
        assertSame(RuntimeEnvironment.getApplication(), Evo2LibraryApplication.context);
    }
}
