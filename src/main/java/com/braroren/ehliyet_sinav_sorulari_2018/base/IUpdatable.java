package com.braroren.ehliyet_sinav_sorulari_2018.base;

/**
 * TransitionFragment implements onUpdate as empty; subclasses override it to react.
 */
public interface IUpdatable {
    /**
     * IUpdatable should implemented by fragments. They need to be updated by their parents report about possible changes
     */
    void onUpdate();
}
