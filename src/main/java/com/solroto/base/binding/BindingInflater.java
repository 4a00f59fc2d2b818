/*
 * Finds VB by reflection. It climbs the owner's class chain to the nearest parameterized
 * superclass and takes its first type argument as the binding class.
 */
package com.solroto.base.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the binding class that a BindingFragment or BindingActivity subclass names as its type
 * argument, through that class's static inflate(LayoutInflater, ViewGroup, boolean).
 */
final class BindingInflater {

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater, ViewGroup parent) {
        Class<?> type = owner.getClass();
        Type superclass = type.getGenericSuperclass();
        // For Page extends BasePage, where BasePage extends BindingFragment<X>, the loop skips
        // Page's plain superclass and stops at BindingFragment<X>. A chain with no type arguments
        // reaches Object, whose null superclass throws NullPointerException.
        while (!(superclass instanceof ParameterizedType)) {
            type = type.getSuperclass();
            superclass = type.getGenericSuperclass();
        }
        // The first type argument must be a concrete class. A type variable there makes this cast
        // throw ClassCastException.
        Class<?> binding = (Class<?>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        try {
            // Failures inside inflate, such as a missing view, come wrapped in
            // InvocationTargetException, which is a ReflectiveOperationException, so they are
            // rethrown here as IllegalStateException.
            return (VB) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't inflate " + binding.getName(), e);
        }
    }
}
