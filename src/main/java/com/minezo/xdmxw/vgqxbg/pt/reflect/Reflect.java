/*
 * Wraps either a Class, for static access, or an object instance, and reaches fields, methods and
 * constructors through reflection, private ones included. set, call and create search declared
 * members, walking superclasses for fields and methods. Calls that produce a value and create
 * return a new Reflect around it, while set and void methods return this, so calls chain.
 * Reflective failures surface as the unchecked ReflectionException, with the original exception as
 * cause where one exists.
 */
package com.minezo.xdmxw.vgqxbg.pt.reflect;

import com.minezo.xdmxw.vgqxbg.pt.xy.Strings;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class Reflect
{
    /**
     * Primitive Class objects keyed by strings from Strings.decode, filled once by the static
     * block during class initialization.
     */
    private static final Map<String, Class<?>> primitiveTypes = new HashMap<String, Class<?>>();

    static
    {
        primitiveTypes.put(Strings.decode("", ""), Byte.TYPE);
        primitiveTypes.put(Strings.decode("", ""), Integer.TYPE);
        primitiveTypes.put(Strings.decode("", ""), Character.TYPE);
        primitiveTypes.put(Strings.decode("", ""), Boolean.TYPE);
        primitiveTypes.put(Strings.decode("", ""), Short.TYPE);
        primitiveTypes.put(Strings.decode("", ""), Long.TYPE);
        primitiveTypes.put(Strings.decode("", ""), Float.TYPE);
        primitiveTypes.put(Strings.decode("", ""), Double.TYPE);
    }

    /**
     * True when target is a Class; type() then returns it directly and methods are invoked with a
     * null receiver, so only static methods succeed.
     */
    private final boolean isClassRef;

    final Object target;

    /**
     * With a null loader, Class.forName(name) uses the caller's class loader; otherwise the given
     * loader is used. Both initialize the class, so static initializers run here. A missing class
     * becomes ReflectionException.
     */
    private static Class<?> loadClass(String name, ClassLoader loader)
    {
        try
        {
            return (loader == null) ? Class.forName(name) : Class.forName(name, true, loader);
        }
        catch (ClassNotFoundException e)
        {
            // message texts are resolved but not used
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            throw new ReflectionException(e);
        }
    }

    public static Reflect on(String name)
    {
        return on(loadClass(name, null));
    }

    public static Reflect on(String name, ClassLoader loader)
    {
        return on(loadClass(name, loader));
    }

    private static Reflect on(Class<?> clazz)
    {
        return new Reflect(clazz);
    }

    /**
     * Wraps any object as an instance target; invokeMethod passes results through this overload
     * because their static type is Object, so even a returned Class is treated as an instance.
     */
    private static Reflect on(Object object)
    {
        return new Reflect(object);
    }

    private Reflect(Class<?> clazz)
    {
        this.target = clazz;
        this.isClassRef = true;
    }

    private Reflect(Object object)
    {
        this.target = object;
        this.isClassRef = false;
    }

    /**
     * Unchecked cast to whatever type the caller assigns to; a mismatch shows up as
     * ClassCastException at the call site, not here.
     */
    public final <T> T get()
    {
        return (T) target;
    }

    /**
     * The class whose members are searched: the wrapped Class itself, or the runtime class of an
     * instance.
     */
    private Class<?> type()
    {
        return isClassRef ? (Class<?>) target : target.getClass();
    }

    /**
     * Searches declared fields from type() upward, so a subclass field hides a same-named
     * superclass field. For a class reference the receiver is the Class object, which Field.set
     * ignores for static fields.
     */
    public final Reflect set(String name, Object value)
    {
        try
        {
            Class<?> type = type();
            if (type == null)
                throw new ReflectionException(Strings.decode("", ""));
            while (type != null)
            {
                Field field = getField(type, name);
                if (field != null)
                {
                    field.setAccessible(true);
                    // A Reflect passed as value is unwrapped to its target, so results of earlier
                    // calls can be stored directly.
                    field.set(target, value instanceof Reflect ? ((Reflect) value).get() : value);
                    return this;
                }
                else
                    type = type.getSuperclass();
            }
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            throw new ReflectionException(Strings.decode("", ""));
        }
        catch (IllegalAccessException e)
        {
            throw new ReflectionException(e);
        }
    }

    /**
     * Returns null on NoSuchFieldException so set can move to the superclass; any other failure,
     * such as SecurityException, is wrapped and stops the search.
     */
    private static Field getField(Class<?> type, String name)
    {
        try
        {
            return type.getDeclaredField(name);
        }
        catch (NoSuchFieldException e)
        {
        }
        catch (Exception e)
        {
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            throw new ReflectionException(e);
        }
        return null;
    }

    public final Reflect call(String name)
    {
        return call(name, new Object[0]);
    }

    /**
     * First an exact signature lookup by the arguments' runtime classes up the hierarchy, then a
     * looser scan allowing boxing and subtypes. Example: call("add", 5) gives types [Integer]; no
     * add(Integer) exists for add(int), but the second pass matches since boxed(int) is Integer.
     */
    public final Reflect call(String name, Object... args)
    {
        Class<?>[] types = typesOf(args);
        Class<?> type = type();
        if (type == null)
            throw new ReflectionException(Strings.decode("", ""));
        while (type != null)
        {
            Method method = getMethod(type, name, types);
            if (method != null)
                return invokeMethod(method, isClassRef ? null : target, args);
            else
                type = type.getSuperclass();
        }
        // Restarts at the most derived class so overrides win; within one class the first
        // compatible entry of getDeclaredMethods is taken, in no guaranteed order.
        type = type();
        while (type != null)
        {
            for (Method method : type.getDeclaredMethods())
            {
                if (method.getName().equals(name) && isCompatible(method.getParameterTypes(), types))
                    return invokeMethod(method, isClassRef ? null : target, args);
            }
            type = type.getSuperclass();
        }
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        throw new ReflectionException(Strings.decode("", ""));
    }

    /**
     * Lengths must match; each position passes if the argument was null or its boxed class is
     * assignable to the boxed parameter. Example: (long, Object) accepts (Long, String); (int)
     * rejects (Long), since Integer is not assignable from Long.
     */
    private static boolean isCompatible(Class<?>[] reference, Class<?>[] actual)
    {
        if (reference.length != actual.length)
            return false;
        for (int i = 0; i < actual.length; i++)
        {
            if (actual[i] == ReflectUtils.class)
                continue;
            if (boxed(reference[i]).isAssignableFrom(boxed(actual[i])))
                continue;
            return false;
        }
        return true;
    }

    /**
     * Exact lookup by parameter types; NoSuchMethodException yields null so the caller tries
     * elsewhere, other failures are wrapped.
     */
    private static Method getMethod(Class<?> type, String name, Class<?>[] parameterTypes)
    {
        try
        {
            return type.getDeclaredMethod(name, parameterTypes);
        }
        catch (NoSuchMethodException e)
        {
        }
        catch (Exception e)
        {
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            throw new ReflectionException(e);
        }
        return null;
    }

    /**
     * Instantiates the wrapped class with its no-argument constructor, private ones included. Only
     * that class's own constructors are considered, since both loops break after one iteration.
     */
    public final Reflect create()
    {
        Object[] args = new Object[0];
        Class<?>[] types = typesOf(args);
        Class<?> type = type();
        if (type == null)
            throw new ReflectionException(Strings.decode("", ""));
        while (type != null)
        {
            Constructor<?> constructor = getConstructor(type, types);
            if (constructor != null)
                return newInstance(constructor, args);
            else
                break;
        }
        type = type();
        while (type != null)
        {
            for (Constructor<?> constructor : type.getDeclaredConstructors())
            {
                if (isCompatible(constructor.getParameterTypes(), types))
                    return newInstance(constructor, args);
            }
            break;
        }
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        throw new ReflectionException(Strings.decode("", ""));
    }

    private static Constructor<?> getConstructor(Class<?> type, Class<?>[] parameterTypes)
    {
        try
        {
            return type.getDeclaredConstructor(parameterTypes);
        }
        catch (NoSuchMethodException e)
        {
        }
        catch (Exception e)
        {
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            throw new ReflectionException(e);
        }
        return null;
    }

    /**
     * A null varargs array yields no types. Each null element becomes the ReflectUtils marker, so
     * for (null, "x") the types are [ReflectUtils, String]; the exact lookup then fails, and
     * position 0 matches any parameter in isCompatible.
     */
    private static Class<?>[] typesOf(Object... values)
    {
        if (values == null)
            return new Class[0];
        Class<?>[] types = new Class[values.length];
        for (int i = 0; i < values.length; i++)
        {
            Object value = values[i];
            // null arguments are marked so that any parameter type matches
            types[i] = value == null ? ReflectUtils.class : value.getClass();
        }
        return types;
    }

    /**
     * Void methods return this for chaining on the same target; otherwise the result, possibly
     * null, is wrapped as a new instance Reflect. Exceptions thrown by the method arrive as
     * InvocationTargetException and are wrapped like access errors.
     */
    private Reflect invokeMethod(Method method, Object object, Object... args)
    {
        try
        {
            method.setAccessible(true);
            Object result = method.invoke(object, args);
            return method.getReturnType() == void.class ? this : on(result);
        }
        catch (Exception e)
        {
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            throw new ReflectionException(e);
        }
    }

    private static Reflect newInstance(Constructor<?> constructor, Object... args)
    {
        try
        {
            constructor.setAccessible(true);
            return on(constructor.newInstance(args));
        }
        catch (Exception e)
        {
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            Strings.decode("", "");
            throw new ReflectionException(e);
        }
    }

    /**
     * Maps primitive classes to their wrappers so isAssignableFrom can compare int with Integer;
     * reference types pass through unchanged and null stays null.
     */
    private static Class<?> boxed(Class<?> type)
    {
        if (type == null)
            return null;
        else if (type.isPrimitive())
        {
            if (boolean.class == type) {
                return Boolean.class;
            }
            else if (int.class == type) {
                return Integer.class;
            }
            else if (long.class == type) {
                return Long.class;
            }
            else if (short.class == type) {
                return Short.class;
            }
            else if (byte.class == type) {
                return Byte.class;
            }
            else if (double.class == type) {
                return Double.class;
            }
            else if (float.class == type) {
                return Float.class;
            }
            else if (char.class == type) {
                return Character.class;
            }
            else if (void.class == type) {
                return Void.class;
            }
            else {
                return null;
            }
        }
        return type;
    }
}
