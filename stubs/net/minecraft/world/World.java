// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

// One world, on the server side: block states, tile entities, entities, and a list of the sounds played.
public class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();

    public World() {
        this.field_72995_K = false;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blockStates.put(pos, state);
        tileEntities.remove(pos);
        if (state.func_177230_c().hasTileEntity(state)) {
            func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
        }
        // Always returns true here; Minecraft returns false when nothing changes and also notifies
        // neighbours and clients.
        return true;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return blockStates.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntity.func_145834_a(this);
        tileEntity.func_174878_a(pos);
        tileEntities.put(pos, tileEntity);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Does nothing here; Minecraft passes the change to the world's listeners, which tell clients.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    /**
     * Ignores the spectator flag; Minecraft uses it to choose which players may be found.
     */
    public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
        EntityPlayer closest = null;
        double closestSq = -1.0;
        for (EntityPlayer player : field_73010_i) {
            double sq = player.func_70092_e(x, y, z);
            if ((distance < 0.0 || sq < distance * distance) && (closestSq < 0.0 || sq < closestSq)) {
                closest = player;
                closestSq = sq;
            }
        }
        return closest;
    }

    // one tick: every ITickable tile entity updates, and each player's open container sends its changes
    public void func_72939_s() {
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickable) {
                ((ITickable) tileEntity).func_73660_a();
            }
        }
        for (EntityPlayer player : field_73010_i) {
            if (player.field_71070_bA != null) {
                player.field_71070_bA.func_75142_b();
            }
        }
    }
}
