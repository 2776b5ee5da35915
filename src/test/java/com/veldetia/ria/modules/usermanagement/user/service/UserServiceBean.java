package com.veldetia.ria.modules.usermanagement.user.service;

import com.veldetia.cose.spi.ModelProvider;

import java.util.Map;

/**
 * Stands in the tests for the host's user management, which asks each model for its classes.
 */
public class UserServiceBean {

    public Map<String, Class<?>> getClasses(ModelProvider provider) {
        return provider.getClasses();
    }
}
