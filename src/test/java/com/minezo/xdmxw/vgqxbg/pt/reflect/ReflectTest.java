/*
 * Exercises Reflect against small nested classes. It covers creation by name with and without a
 * class loader, setting fields on instances and classes, calls with boxed, null and static
 * arguments, and failures that must surface as ReflectionException.
 */
package com.minezo.xdmxw.vgqxbg.pt.reflect;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ReflectTest
{

    static class Base
    {
        private String name;

        static int count;
    }

    static class Child extends Base
    {
        Child(){
        }

        int add(int a, int b){
            return a + b;
        }

        String describe(Object value){
            return "got " + value;
        }

        static String twice(String s){
            return s + s;
        }
    }

    static class Single
    {
        /**
         * A private constructor checks that create can still instantiate the class.
         */
        private Single(){
        }
    }

    /**
     * Nested classes have binary names of the form Outer$Inner, so PREFIX plus a simple name can
     * be loaded.
     */
    private static final String PREFIX = ReflectTest.class.getName() + "$";

    @Test
    public void createMakesAnInstanceOfTheNamedClass()
    {
        assertEquals(Child.class, Reflect.on(PREFIX + "Child").create().get().getClass());
        assertEquals(Single.class, Reflect.on(PREFIX + "Single", getClass().getClassLoader()).create().get().getClass());
    }

    @Test
    public void setFindsInstanceFieldInSuperclassAndStaticField()
    {
        // name is declared in Base, so set has to search the superclasses of Child.
        Child child = Reflect.on(PREFIX + "Child").create().set("name", "x").get();
        assertEquals("x", ((Base) child).name);
        // Without create, Reflect targets the class itself, so only static fields apply.
        Reflect.on(PREFIX + "Base").set("count", 5);
        assertEquals(5, Base.count);
    }

    @Test
    public void callMatchesBoxedAndNullArguments()
    {
        Reflect child = Reflect.on(PREFIX + "Child").create();
        // add takes int parameters, so an Integer argument must match its primitive form. Here 2 +
        // 3 gives a boxed 5.
        assertEquals(Integer.valueOf(5), child.call("add", Integer.valueOf(2), 3).get());
        // The cast passes one null argument, not a null varargs array. Null must match the Object
        // parameter.
        assertEquals("got null", child.call("describe", (Object) null).get());
        assertEquals("abab", Reflect.on(PREFIX + "Child").call("twice", "ab").get());
    }

    @Test
    public void failuresComeAsReflectionException()
    {
        Reflect child = Reflect.on(PREFIX + "Child").create();
        try
        {
            Reflect.on(PREFIX + "Missing");
            fail();
        }
        catch (ReflectionException e)
        {
        }
        try
        {
            // File has no no-argument constructor, so create must fail.
            Reflect.on("java.io.File").create();
            fail();
        }
        catch (ReflectionException e)
        {
        }
        try
        {
            child.set("missing", 1);
            fail();
        }
        catch (ReflectionException e)
        {
        }
        try
        {
            child.call("missing");
            fail();
        }
        catch (ReflectionException e)
        {
        }
    }

}
