/*
 * Holds the active effects and advances, draws and prunes them as a list. StepupEffects calls
 * AddSound straight after StepUpFrame, so each effect's sound check sees its advanced frame.
 * RemoveEffects keeps unfinished effects and drops null entries. Each finished effect gets
 * FinishEffect before it is dropped.
 */
package Effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.ComboPoker.ViewInterface.PlayerHoldData;

public class EffectManager {

	ArrayList<EffectsBase> _effects;
	
	public EffectManager(){
		_effects=new ArrayList<EffectsBase>();
	}
	
	public void AddEffect(EffectsBase addeffect){
		_effects.add(addeffect);		
	}
	
	public void RemoveEffects(Generaldata data){
		// Building a new list avoids removing items while iterating; the old list is replaced in
		// one step.
		ArrayList<EffectsBase> newlist=new ArrayList<EffectsBase>();		
		for(int count=0,effectsize=_effects.size();count<effectsize;count++){
			EffectsBase chkEffect=_effects.get(count);
			if(chkEffect==null){
				continue;
			}
			else if(!chkEffect.IsFinished()){
				newlist.add(chkEffect);
			}
			else{
				chkEffect.FinishEffect(data);
			}
		}
		_effects=newlist;
	}

	public void StepupEffects(PlayerHoldData data){
		for(int count=0,effectsize=_effects.size();count<effectsize;count++){
			EffectsBase chkEffect=_effects.get(count);
			if(chkEffect==null){
				continue;
			}
			else{
				chkEffect.StepUpFrame();
				chkEffect.AddSound(data);
			}
		}
	}
	public void DrawEffects(Generaldata data,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		
		for(int count=0,effectsize=_effects.size();count<effectsize;count++){
			EffectsBase chkEffect=_effects.get(count);
			if(chkEffect==null){
				continue;
			}
			else{				
				chkEffect.Draw(sysinfo, canvas, paint);
			}
		}		
	}
	
	public boolean IsEmptyEffect(){
		// Null entries added through AddEffect count as effects until RemoveEffects drops them.
		return _effects.size()<=0;
	}
}
