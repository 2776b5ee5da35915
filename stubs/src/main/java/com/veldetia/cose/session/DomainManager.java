// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.session;

import com.veldetia.cose.exceptions.InvalidUORException;
import com.veldetia.cose.exceptions.NonUniqueResultException;
import com.veldetia.cose.exceptions.ObjectNotFoundException;
import com.veldetia.cose.exceptions.UniqueKeyException;
import com.veldetia.cose.model.DomainObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Creates, finds and removes domain objects, kept in memory.
 */
public class DomainManager {

    private static final Pattern UOR = Pattern.compile("cose://([^?]+)\\?[^=]+=.*");

    private final List<DomainObject> store = new ArrayList<>();

    private long lastObjectId;

    /**
     * Creates a stored object of the class, with the next object id.
     */
    public DomainObject newInstance(Class<? extends DomainObject> domainClass) {
        DomainObject object;
        try {
            object = domainClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + domainClass.getName(), e);
        }
        object.getEntity().setObjectId(++lastObjectId);
        store.add(object);
        return object;
    }

    /**
     * Returns the stored object whose UOR equals the probe's.
     */
    public DomainObject findByUniqueKey(DomainObject probe)
            throws ObjectNotFoundException, NonUniqueResultException, UniqueKeyException {
        String uor = probe.getUOR();
        List<DomainObject> found = withUOR(uor);
        if (found.size() > 1) {
            throw new NonUniqueResultException(found.size() + " objects have the UOR " + uor);
        }
        return single(found, uor);
    }

    public DomainObject findByUOR(String uor)
            throws ObjectNotFoundException, ClassNotFoundException, InvalidUORException {
        Matcher matcher = UOR.matcher(uor);
        if (!matcher.matches()) {
            throw new InvalidUORException("Not a UOR: " + uor);
        }
        Class.forName(matcher.group(1)); // an unknown class gives ClassNotFoundException
        return single(withUOR(uor), uor);
    }

    public boolean exists(DomainObject object) throws UniqueKeyException {
        return !withUOR(object.getUOR()).isEmpty();
    }

    public void remove(DomainObject object) {
        store.remove(object);
    }

    private static DomainObject single(List<DomainObject> found, String uor) throws ObjectNotFoundException {
        if (found.isEmpty()) {
            throw new ObjectNotFoundException("No object has the UOR " + uor);
        }
        return found.get(0);
    }

    /**
     * The stored objects with that UOR; those whose key is not set yet are passed over.
     */
    private List<DomainObject> withUOR(String uor) {
        List<DomainObject> found = new ArrayList<>();
        for (DomainObject object : store) {
            try {
                if (object.getUOR().equals(uor)) {
                    found.add(object);
                }
            } catch (UniqueKeyException keyNotSet) {
                // not findable until its key is set
            }
        }
        return found;
    }
}
